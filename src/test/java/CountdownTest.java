/**
 * Checks what the TALL and VENTI countdowns print, in order.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Builds the exact text each countdown should print and compares it with what ConsoleCapture
 * records from the Runnable run on the test thread with empty input.
 */
class CountdownTest {
    static String countdown(int from) {
        StringBuilder lines = new StringBuilder();
        for (int i = from; i >= 1; i--) {
            // The expected text uses System.lineSeparator because println ends lines with it;
            // countdown(2) gives "2 Saniye kaldı.", "1 Saniye kaldı.", then the ready line.
            lines.append(i).append(" Saniye kaldı.").append(System.lineSeparator());
        }
        return lines.append("Siparişiniz hazır.").append(System.lineSeparator()).toString();
    }

    @Test
    void tallCountsDownFromFive() {
        assertEquals(countdown(5), ConsoleCapture.run("", new IsParcaciklari()));
    }

    @Test
    void ventiCountsDownFromNine() {
        assertEquals(countdown(9), ConsoleCapture.run("", new IsParcaciklari2()));
    }
}
