/*
 * Checked exception whose public type tag lets callers tell parse, file and I/O failures apart.
 */
package csvbuilder;

public class CSVException extends Exception {
    public ExceptionType type;

    public CSVException(String message, ExceptionType type) {
        super(message);
        this.type = type;
    }

    public enum ExceptionType {
        UNABLE_TO_PARSE, CSV_FILE_PROBLEM, IO_PROBLEM;
    }
}
