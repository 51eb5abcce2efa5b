/*
 * Content that maps one ResultData to another through transform.
 */
package unnamed;

public interface ResultTransformer extends Content {
    ResultData transform(ResultData input);
}
