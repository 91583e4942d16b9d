/*
 * Runs the program end to end by swapping standard input and output around Menu.main and comparing
 * the printed text; all tests share the static records list, which the first start fills.
 */
package chi.hin.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MenuTest {
	/** Starts the program on the given standard input and returns what it printed. */
	private static String run(String input) throws IOException {
		// The originals are restored in finally so a throwing main cannot leave later tests using
		// replaced streams.
		InputStream oldIn = System.in;
		PrintStream oldOut = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true));
			Menu.main(new String[0]);
		} finally {
			System.setIn(oldIn);
			System.setOut(oldOut);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	private static String lines(String... lines) {
		// Every line, the last too, ends with the platform separator because the program prints
		// with println.
		return String.join(System.lineSeparator(), lines) + System.lineSeparator();
	}

	@Test
	public void startLoadsEveryRowOnceInLoadOrder() throws IOException {
		run("");
		// A second start must not load again, so the count stays the same instead of doubling.
		run("");
		assertEquals(1056, Menu.records.size());
		assertArrayEquals(new String[] {"\u4e00\u4e2a", "y\u012b g\u00e8", "एक", "ek"}, Menu.records.get(0));
		assertArrayEquals(new String[] {"\u60a3\u8005", "hu\u00e0n zh\u011b", "धैर्यवान", "dhairyvaan"},
				Menu.records.get(579));
		assertArrayEquals(new String[] {"\u9ec4\u91d1", "hu\u00e1ng j\u012bn", "गोल्ड", "goold"},
				Menu.records.get(1055));
	}

	@Test
	public void lookUpPrintsEveryRowHoldingTheWord() throws IOException {
		// Both rows sharing one romanisation print, and blank or whitespace-only input lines print
		// nothing.
		assertEquals(lines(
				"\u5217 | li\u00e8 | पंक्ति | pmkthi",
				"\u5217 | li\u00e8 | फ़ाइल | phaail",
				"\u4fe1\u7528 | x\u00ecn y\u00f2ng | ऋण | rin",
				"\u503a\u52a1 | zh\u00e0i w\u00f9 | ऋण | rin",
				"No entry found for: xyzzy"),
				run("\u5217\nrin\n\n   \nxyzzy\n"));
	}

	@Test
	public void wordMustEqualAWholeFieldTrimmedIgnoringCase() throws IOException {
		// Padding and case are ignored, yet the prefix li matches no field, so only whole-field
		// equality counts.
		assertEquals(lines(
				"\u5217 | li\u00e8 | पंक्ति | pmkthi",
				"\u5217 | li\u00e8 | फ़ाइल | phaail",
				"\u6d0c | li\u00e8 | शुद्ध | suddh",
				"\u5217 | li\u00e8 | पंक्ति | pmkthi",
				"No entry found for: li"),
				run("  LI\u00c8 \nपंक्ति\nli\n"));
	}
}
