package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

public final class ResponseConverters implements PointReader, ValueLoader, MapFactory {
    public static final ResponseConverters pointInstance = new ResponseConverters();
    public static final ResponseConverters mapInstance = new ResponseConverters();


    /**
     * Reads two numbers, optionally wrapped in an array, as percentages of scale. For
     * example, x=50 with scale 2 gives 1.0.
     */
    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {

        // token 1 marks an array that wraps the two values
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skipping trailing values lets arrays with more than two entries parse before endArray.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new FloatPair((x / 100) * scale, (y / 100) * scale);

    }

    @Override
    public Object convert(Object value) throws IOException {
        // Reads the whole body, which OkHttp allows only once. Text that is not a plain decimal
        // long throws NumberFormatException.
        ResponseBody responseBody = (ResponseBody) value;
        //拿到请求结果
        String response = responseBody.string();
        long currentTime = Long.parseLong(response);
        return currentTime;
    }

    @Override
    public Object create() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap();
    }
}
