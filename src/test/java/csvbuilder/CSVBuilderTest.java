/*
 * Checks both factory builders on a two-row sample headed Name,Age: opencsv maps rows onto Row
 * beans, commons returns records looked up by header, and malformed inputs check which
 * CSVException type each failure carries.
 */
package csvbuilder;

import static csvbuilder.CSVException.ExceptionType.*;
import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Iterator;

import org.apache.commons.csv.CSVRecord;
import org.junit.Test;

import com.opencsv.bean.CsvBindByName;

public class CSVBuilderTest {
    public static class Row {
        /**
         * An empty name cell therefore fails parsing, which errorsCarryTheirType expects as
         * CSV_FILE_PROBLEM.
         */
        @CsvBindByName(required = true)
        public String name;
    }

    static final String CSV = "Name,Age\nAnn,31\nBob,42\n";

    /**
     * Yields null if parsing succeeds, else the exception's type, so each case is one
     * assertEquals.
     */
    static CSVException.ExceptionType error(ICSVBuilder builder, String csv, Class csvClass) {
        try {
            builder.getCsvFileList(new StringReader(csv), csvClass);
            return null;
        } catch (CSVException e) {
            return e.type;
        }
    }

    @Test
    public void openCSVReadsBeans() throws CSVException {
        ICSVBuilder<Row> builder = CSVBuilderFactory.createCSVBuilder();
        assertEquals("Bob", builder.getCsvFileList(new StringReader(CSV), Row.class).get(1).name);
        Iterator<Row> rows = builder.getCsvFileIterator(new StringReader(CSV), Row.class);
        // Skips Ann so the next call returns Bob.
        rows.next();
        assertEquals("Bob", rows.next().name);
    }

    @Test
    public void commonsReadsRecords() throws CSVException {
        ICSVBuilder<CSVRecord> builder = CSVBuilderFactory.createCommonsCSVBuilder();
        // The header is Age, so looking up AGE here and name below relies on header matching that
        // ignores case.
        assertEquals("42", builder.getCsvFileList(new StringReader(CSV), null).get(1).get("AGE"));
        Iterator<CSVRecord> rows = builder.getCsvFileIterator(new StringReader(CSV), null);
        rows.next();
        assertEquals("Bob", rows.next().get("name"));
    }

    @Test
    public void errorsCarryTheirType() {
        ICSVBuilder open = CSVBuilderFactory.createCSVBuilder();
        ICSVBuilder commons = CSVBuilderFactory.createCommonsCSVBuilder();
        assertEquals(UNABLE_TO_PARSE, error(open, CSV, null));
        assertEquals(CSV_FILE_PROBLEM, error(open, "Name,Age\n,31\n", Row.class));
        assertEquals(UNABLE_TO_PARSE, error(commons, "Name,\n", null));
        // An opening quote never closed before the input ends is expected to surface as
        // IO_PROBLEM.
        assertEquals(IO_PROBLEM, error(commons, CSV + "\"Cy\n", null));
    }
}
