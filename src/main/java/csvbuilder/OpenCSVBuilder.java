/*
 * Wraps opencsv's CsvToBean behind ICSVBuilder: each public method builds a CsvToBean for the
 * given class over the reader, then returns its iterator or parses every row into a list, with
 * opencsv failures rethrown as typed CSVExceptions.
 */
package csvbuilder;

import java.io.Reader;
import java.util.Iterator;
import java.util.List;

import com.opencsv.bean.CsvToBean;
import com.opencsv.bean.CsvToBeanBuilder;

public class OpenCSVBuilder<E> implements ICSVBuilder {

    @Override
    public Iterator<E> getCsvFileIterator(Reader reader, Class csvClass) throws CSVException {
        return this.getCsvToBean(reader, csvClass).iterator();
    }

    @Override
    public List<E> getCsvFileList(Reader reader, Class csvClass) throws CSVException {
        try {
            return this.getCsvToBean(reader, csvClass).parse();
        } catch (RuntimeException e) {
            throw new CSVException(e.getMessage(), CSVException.ExceptionType.CSV_FILE_PROBLEM);
        }
    }

    private CsvToBean<E> getCsvToBean(Reader reader, Class csvClass) throws CSVException {
        try {
            return new CsvToBeanBuilder<E>(reader).withType(csvClass).build();
        } catch (IllegalStateException e) {
            throw new CSVException(e.getMessage(), CSVException.ExceptionType.UNABLE_TO_PARSE);
        }
    }
}
