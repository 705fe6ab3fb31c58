/*
 * Contract for CSV readers that yield rows from a Reader lazily or as a list.
 */
package csvbuilder;

import java.io.Reader;
import java.util.Iterator;
import java.util.List;

public interface ICSVBuilder<E> {
    Iterator<E> getCsvFileIterator(Reader reader, Class csvClass) throws CSVException;
    List<E> getCsvFileList(Reader reader, Class csvClass) throws CSVException;
}
