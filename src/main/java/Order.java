/*
 * Holds one sale's customer, size text and note, dated at construction.
 */
import java.time.LocalDate;

public class Order extends Property {
    public String customerName;
    public String coffeeSize;
    public String note;
    public LocalDate date = LocalDate.now();
}
