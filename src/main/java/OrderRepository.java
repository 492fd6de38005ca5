/*
 * Keeps every order in one static list shared by all instances, printing whether an add succeeded;
 * a null order is not stored, and list returns the live list itself.
 */
import java.util.ArrayList;
import java.util.List;

public class OrderRepository implements IRepository<Order> {

    private static List<Order> _orderList=new ArrayList<>();


    @Override
    public void add(Order entity) {
        if (entity != null) {
            _orderList.add(entity);
            System.out.println("Sipariş alındı.");
        } else {
            System.out.println("Sipariş alınamadı.");
        }
    }

    @Override
    public List<Order> list() {
        return _orderList;
    }
}
