/*
 * Parses CSV text with Apache Commons CSV into either a lazy record iterator or a fully read list;
 * both go through one parser helper, and csvClass is ignored.
 */
package csvbuilder;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;

public class CommonsCSVBuilder<E> implements ICSVBuilder {

    @Override
    public Iterator<E> getCsvFileIterator(Reader reader, Class csvClass) throws CSVException {
        // The cast converts nothing: elements are CSVRecord objects whatever E is.
        return (Iterator<E>) this.getCSVParser(reader).iterator();
    }

    @Override
    public List getCsvFileList(Reader reader, Class csvClass) throws CSVException {
        try {
            return this.getCSVParser(reader).getRecords();
        } catch (IOException e) {
            // A failure while reading the records is reported as IO_PROBLEM, unlike the helper's
            // parser-setup failures, which are UNABLE_TO_PARSE.
            throw new CSVException(e.getMessage(), CSVException.ExceptionType.IO_PROBLEM);
        }
    }

    // The first record is taken as the header; header names are matched case-insensitively.
    private CSVParser getCSVParser(Reader reader) throws CSVException {
        try {
            return CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().parse(reader);
        } catch (IllegalStateException | IllegalArgumentException | IOException e) {
            throw new CSVException(e.getMessage(), CSVException.ExceptionType.UNABLE_TO_PARSE);
        }
    }
}
