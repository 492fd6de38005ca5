/**
 * Drives Main as its user does: answers on standard input, checks on what it prints. Main reads
 * until the input runs out, where its Scanner throws NoSuchElementException.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.LockSupport;
import org.junit.jupiter.api.Test;

/**
 * Sends scripted answers to Main through ConsoleCapture and checks the printed text, menu flow,
 * stock changes, stored orders and revenue. Every run except the exit test ends by Main reading
 * past its input. The checks on stored orders read the end of a fresh OrderRepository's list, so
 * they rely on that list holding what Main added during the run.
 */
class MainTest {
    static final String MENU = "-----Starbucks Sipariş Yönetim Sistemi-----";
    static final String N = System.lineSeparator();

    static void runMain() {
        // assertThrows fails if Main returns normally or throws any other type, so running out of
        // input is the only accepted ending.
        assertThrows(NoSuchElementException.class, () -> Main.main(new String[0]));
    }

    static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a match at the very end still counts:
        // splitting "a-b-" on "-" gives three pieces, which is a count of 2.
        return text.split(part, -1).length - 1;
    }

    @Test
    void sellsListsInStockLowersStockStoresAndCountsDownBySize() {
        ProductRepository products = new ProductRepository();
        Product soldOut = new Product();
        soldOut.ID = 50;
        soldOut.name = "Tükendi";
        products.add(soldOut);
        List<Product> firsts = List.of(1, 2, 3).stream().map(id -> RepositoryTest.first(products.list(), id)).toList();
        List<Integer> stocks = RepositoryTest.stocks(firsts);
        // The script places four orders, for ids 1, 2, 3 and 50, with sizes tall, Grande, venti
        // and tall. Each order answers no to the note prompt.
        String out = ConsoleCapture.run("1\n1\ntall\nAli\nn\n1\n2\nGrande\nVeli\nn\n1\n3\nventi\nCan\nn\n1\n50\ntall\nDeniz\nn\n", () -> {
            runMain();
            // The countdowns keep printing after Main stops, so the job polls every 100 ms for up
            // to 15 seconds until three ready lines appear. The sold-out order starts no
            // countdown.
            long end = System.currentTimeMillis() + 15000;
            while (count(ConsoleCapture.printed.toString(StandardCharsets.UTF_8), "Siparişiniz hazır.") < 3
                    && System.currentTimeMillis() < end) {
                LockSupport.parkNanos(100_000_000);
            }
        });
        assertTrue(out.contains("Kahve adı: Latte\nKahve ID: 2"));
        assertFalse(out.contains("Tükendi"));
        assertEquals(3, count(out, "Sipariş alındı."));
        assertTrue(out.contains("Bu kahve stokta yok."));
        assertEquals(0, soldOut.stock);
        // The first in-stock product for each of ids 1 to 3 loses exactly one unit.
        assertEquals(stocks.stream().map(s -> s - 1).toList(), RepositoryTest.stocks(firsts));
        List<Order> orders = new OrderRepository().list();
        List<Order> stored = orders.subList(orders.size() - 3, orders.size());
        assertEquals(List.of("tall", "Grande", "venti"), stored.stream().map(o -> o.coffeeSize).toList());
        assertEquals(List.of(1, 2, 3), stored.stream().map(o -> o.ID).toList());
        // Nine appears once, seven twice and five three times. So exactly one countdown starts at
        // nine or higher, one more starts at seven or eight, and the last at five or six.
        assertEquals(1, count(out, "9 Saniye kaldı."));
        assertEquals(2, count(out, "7 Saniye kaldı."));
        assertEquals(3, count(out, "5 Saniye kaldı."));
    }

    @Test
    void listsStoredOrders() {
        String out = ConsoleCapture.run("1\n2\nx\nZeynep\nsicak\n2\n", MainTest::runMain);
        assertTrue(out.contains("Sipariş ID: 2\nSipariş Tarihi: " + LocalDate.now()
                + "\nSipariş Notu: sicak\nMüşteri Adı: Zeynep\nKahve boyu: x"));
    }

    @Test
    void printsRunningRevenueFromPrices() {
        // Clearing the orders makes the totals start from zero. Option 4 is then expected to print
        // 60.0 and then 60 + 55 = 115.0, with no line for the id 99 order.
        new OrderRepository().list().clear();
        String out = ConsoleCapture.run("1\n1\nx\nA\nn\n1\n2\nx\nB\nn\n1\n99\nx\nC\nn\n4\n", MainTest::runMain);
        assertTrue(out.contains("Ciro: 60.0" + N + "Ciro: 115.0" + N + MENU));
    }

    @Test
    void exitsWithStatusZero() throws Exception {
        // A separate JVM built from target/classes lets the test read the exit status that choice
        // 3 produces. This depends on the working directory.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "Main")
                .redirectErrorStream(true).start();
        process.getOutputStream().write("3\n".getBytes());
        // Closing the child's input ends it, so the child cannot wait for more.
        process.getOutputStream().close();
        assertTrue(new String(process.getInputStream().readAllBytes()).contains("4-Toplam Ciro"));
        assertEquals(0, process.waitFor());
    }

    @Test
    void asksAgainForAnyOtherNumber() {
        String out = ConsoleCapture.run("7\n", MainTest::runMain);
        // An unknown choice prints the warning and then the menu again.
        assertTrue(out.contains("Geçerli değer giriniz." + N + MENU));
    }
}
