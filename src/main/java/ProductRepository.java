/*
 * Stores the coffee catalog in a static list, seeds it with three products, accepts additions and
 * lowers stock on a sale by ID.
 */
import java.util.ArrayList;
import java.util.List;

public class ProductRepository implements IRepository<Product> {

    /**
     * The list is static and the constructor appends to it, so each new instance adds the three
     * seed products again.
     */
    private static List<Product> _productList = new ArrayList<>();

    public ProductRepository() {

        Product product = new Product();
        product.ID = 1;
        product.name = "White Chocolate Mocha";
        product.Description = "Best taste experience with a nice chocolate drink.";
        product.price = 60;
        product.stock = 4;
        _productList.add(product);

        Product product1 = new Product();
        product1.ID = 2;
        product1.name = "Latte";
        product1.Description = "Best taste experience with coffe with a nice milk.";
        product1.price = 55;
        product1.stock = 2;
        _productList.add(product1);

        Product product2 = new Product();
        product2.ID=3;
        product2.name="JavaChip";
        product2.Description="Best taste experience";
        product2.price=50;
        product2.stock=3;
        _productList.add(product2);

    }



    /**
     * A null product is reported and not stored; any other product is appended, even if its ID
     * repeats an existing one.
     */
    @Override
    public void add(Product entity) {
        if (entity != null) {
            _productList.add(entity);
            System.out.println("Ekleme başarılı.");
        } else {
            System.out.println("Ekleme başarısız oldu.");
        }
    }

    @Override
    public List<Product> list() {
        return _productList;
    }

    /**
     * Lowers the stock of the first product in stock whose ID matches by one and says whether it
     * sold; an ID matching no product in stock changes no product.
     */
    public boolean sat(int id) {
        boolean status = false;
        for (Product product : _productList
        ) {
            if (product.ID == id && product.stock > 0) {
                product.stock--;
                status = !status;
                // Stopping here means that when IDs repeat, only the first matching product in
                // stock is decremented.
                break;
            }
        }
        return status;
    }
}
