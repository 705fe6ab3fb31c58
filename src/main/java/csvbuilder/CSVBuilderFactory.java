/*
 * Each call returns a new ICSVBuilder, one implementation per method, with no shared state.
 */
package csvbuilder;

public class CSVBuilderFactory {
    public static ICSVBuilder createCSVBuilder() {
        return new OpenCSVBuilder();
    }

    public static ICSVBuilder createCommonsCSVBuilder() {
        return new CommonsCSVBuilder();
    }
}
