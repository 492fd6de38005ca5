/**
 * Checks the product and order repositories; their lists are static and shared, so every assert
 * compares against what the list held just before.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Checks that the product repository seeds its products, adds products, skips nulls and sells
 * stock, and that the order repository adds orders. first finds a product and stocks takes a
 * snapshot of stock counts. Because entries build up across constructions, each check looks only
 * at the end of the list or compares against a snapshot.
 */
class RepositoryTest {
    static Product first(List<Product> products, int id) {
        // Skips sold-out entries, so a copy of an id with no stock is passed over. Throws
        // NoSuchElementException when nothing matches.
        return products.stream().filter(p -> p.ID == id && p.stock > 0).findFirst().orElseThrow();
    }

    static List<Integer> stocks(List<Product> products) {
        // Copies the stock values into a new list, so later sales do not change an earlier
        // snapshot.
        return products.stream().map(p -> p.stock).toList();
    }

    @Test
    void seedsTheThreeProducts() {
        List<Product> products = new ProductRepository().list();
        // Reads only the last three entries, which the test expects the constructor has just
        // appended, because products from earlier constructions stay in the list.
        List<Product> seeded = products.subList(products.size() - 3, products.size());
        assertEquals(List.of(1, 2, 3), seeded.stream().map(p -> p.ID).toList());
        assertEquals(List.of("White Chocolate Mocha", "Latte", "JavaChip"), seeded.stream().map(p -> p.name).toList());
        assertEquals(List.of(60, 55, 50), seeded.stream().map(p -> p.price).toList());
        assertEquals(List.of(4, 2, 3), seeded.stream().map(p -> p.stock).toList());
    }

    @Test
    void addsAProductButNotNull() {
        ProductRepository repository = new ProductRepository();
        Product product = new Product();
        product.ID = 40;
        repository.add(product);
        assertSame(product, repository.list().get(repository.list().size() - 1));
        int size = repository.list().size();
        // Null is expected to be ignored, so the size stays the same.
        repository.add(null);
        assertEquals(size, repository.list().size());
    }

    @Test
    void satLowersOnlyTheFirstMatchingStock() {
        ProductRepository repository = new ProductRepository();
        // A second construction is expected to add the seeds again, so id 2 appears more than
        // once. sat must then lower only the first in-stock match, which the expected list marks
        // at index.
        new ProductRepository();
        List<Product> products = repository.list();
        List<Integer> expected = new ArrayList<>(stocks(products));
        int index = products.indexOf(first(products, 2));
        expected.set(index, expected.get(index) - 1);
        repository.sat(2);
        assertEquals(expected, stocks(products));
        // An id with no in-stock product must leave every stock unchanged.
        repository.sat(41);
        assertEquals(expected, stocks(products));
    }

    @Test
    void addsAnOrderButNotNull() {
        OrderRepository repository = new OrderRepository();
        Order order = new Order();
        repository.add(order);
        assertSame(order, repository.list().get(repository.list().size() - 1));
        int size = repository.list().size();
        // As with products, adding a null order is expected to leave the list size the same.
        repository.add(null);
        assertEquals(size, repository.list().size());
    }
}
