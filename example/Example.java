/*
 * Reads the CSV file named by the first argument twice, first with the builder from
 * createCSVBuilder mapping rows onto Person, then with createCommonsCSVBuilder given no class,
 * printing each item; a CSVException prints its type and message.
 */
import java.io.FileReader;

import com.opencsv.bean.CsvBindByName;

import csvbuilder.*;

public class Example {
    public static class Person {
        @CsvBindByName
        public String name;
        @CsvBindByName
        public int age;

        public String toString() {
            return name + ", " + age;
        }
    }

    public static void main(String[] args) throws Exception {
        try {
            for (Object person : CSVBuilderFactory.createCSVBuilder().getCsvFileList(new FileReader(args[0]), Person.class))
                System.out.println(person);
            for (Object record : CSVBuilderFactory.createCommonsCSVBuilder().getCsvFileList(new FileReader(args[0]), null))
                System.out.println(record);
        } catch (CSVException e) {
            System.out.println(e.type + ": " + e.getMessage());
        }
    }
}
