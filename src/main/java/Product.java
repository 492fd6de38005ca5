/**
 * Catalog entry with name, description, integer price and remaining stock.
 */
public class Product extends Property {
    public String name;
    public String Description;
    public int price;
    public int stock;
}
