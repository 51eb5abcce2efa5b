package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.ResponseBody;

public final class ResponseConverters implements PointReader, ValueLoader, MapFactory {
    public static final ResponseConverters pointInstance = new ResponseConverters();
    public static final ResponseConverters mapInstance = new ResponseConverters();


    /**
     * Reads two numbers, optionally wrapped in an array, as percentages of providePreferences. For
     * example, x=50 with providePreferences 2 gives 1.0.
     */
    @Override
    public Object acquireLock(JsonReader animationSubtitleReq, float providePreferences) throws IOException {

        // token 1 marks an array that wraps the two values
        boolean isArray = animationSubtitleReq.peek() == 1;
        if (isArray) {
            animationSubtitleReq.beginArray();
        }
        float x = (float) animationSubtitleReq.nextDouble();
        float y = (float) animationSubtitleReq.nextDouble();
        // Skipping trailing values lets arrays with more than two entries parse before endArray.
        while (animationSubtitleReq.hasNext()) {
            animationSubtitleReq.skipValue();
        }
        if (isArray) {
            animationSubtitleReq.endArray();
        }
        return new FloatPair((x / 100) * providePreferences, (y / 100) * providePreferences);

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
    public Object createMap() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap();
    }
}
