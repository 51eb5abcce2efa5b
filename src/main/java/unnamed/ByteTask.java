/*
 * Abstract task holding a type, a header and data for execute.
 */
package unnamed;

public abstract class ByteTask {
    public byte type;
    public byte header;
    public byte[] data;

    public abstract void execute()  throws Exception;

}
