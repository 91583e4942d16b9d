/*
 * Collects dictionary rows into a shared static list, filled through OtherRecords.check on first
 * start, then reads words line by line from standard input and prints each row with a field equal
 * to the word, or a not-found line.
 */
package chi.hin.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The dictionary program. Keeps the rows that OtherRecords pushes in, one row per call and in
 * load order, then looks up each word read from standard input in all four columns.
 */
public class Menu {
	/** Each row holds the headword, its pinyin, the Hindi meaning and that meaning romanised. */
	static final List<String[]> records = new ArrayList<>();

	public static void loadrecords(String chinese, String pinyin, String hindi, String romanised) {
		records.add(new String[] {chinese, pinyin, hindi, romanised});
	}

	public static void main(String[] args) throws IOException {
		// The isEmpty guard lets a second start in the same JVM reuse the rows instead of calling
		// check again.
		if (records.isEmpty()) {
			OtherRecords.check();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		String line;
		while ((line = in.readLine()) != null) {
			String word = line.trim();
			if (word.isEmpty()) {
				continue;
			}
			boolean found = false;
			for (String[] record : records) {
				// The break leaves only this row, so a row matching in two fields prints once
				// while later rows are still searched.
				for (String field : record) {
					if (field.equalsIgnoreCase(word)) {
						out.println(String.join(" | ", record));
						found = true;
						break;
					}
				}
			}
			if (!found) {
				out.println("No entry found for: " + word);
			}
		}
	}
}
