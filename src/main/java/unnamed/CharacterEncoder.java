package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

/**
 * Transforms binary data into a printable character string, encoding it
 * atom by atom, three bytes per atom and 57 bytes per line.
 */
public abstract class CharacterEncoder {

    /** Stream that understands "printing" */
    public PrintStream out;

    /**
     * Encode one atom of bytes.
     * <p>
     * atomBuffer may be of one, two or three bytes size.
     * <p>
     * This method is implemented by subclasses.
     * @param atomBuffer a byte array
     * @param start its start offset
     * @param length its length
     */
    public abstract void encodeAtom(ByteArrayOutputStream aStream, byte atomBuffer[],
                                    int start, int length) throws IOException;

    /**
     * Encode the bytes into a string.
     * Encoder output is written on a line-by-line basis.
     */ 
    public final String encode(byte srcBytes[]) {
        ByteArrayOutputStream aStream = new ByteArrayOutputStream();
        InputStream inStream = new ByteArrayInputStream(srcBytes);

        try {
            int j;
            int numBytes;
            int numEncoded;
            // 57 bytes is 19 whole atoms of 3, so only the last line can end with a short atom.
            byte tmpbuffer[] = new byte[57];

            // Printing goes to the same buffer encodeAtom writes to, so line breaks and atoms stay
            // in order.
            out = new PrintStream(aStream);
            while (true) {
                // read up to one line of input
                for (numBytes = 0; numBytes < tmpbuffer.length; numBytes++) {
                    int q = inStream.read();
                    if (q == -1) {
                        break;
                    }
                    tmpbuffer[numBytes] = (byte) q;
                }
                // An input that ends exactly on a line boundary stops here, with no trailing line
                // break.
                if (numBytes == 0) {
                    break;
                }
                for (j=0; j<numBytes; j+=numEncoded) {
                     // The last atom takes the 1 or 2 bytes left; for 58 bytes the second line is
                     // a single 1-byte atom.
                     numEncoded = 
                        (j + 3) <= numBytes ? 3 : numBytes - j;
                     encodeAtom(aStream, tmpbuffer, j, numEncoded);
                }
                // A short line means the input is used up; a full line gets a break and the loop
                // reads again.
                if (numBytes < 57) {
                    break;
                } else {
                    out.println();
                }
            }
            // use 8859_1 encode byte[] to string
            return aStream.toString("8859_1");
        } catch (Exception e) {
            // Reading from a byte array does not fail, so any exception here is reported as an
            // internal error.
            throw new Error("CharacterEncoder.encode internal error");
        }
    }
}
