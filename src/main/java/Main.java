/*
 * Runs a console menu loop for coffee sales: it lists stocked products, reads an order, lowers
 * that product's stock, stores the order and starts a countdown thread chosen by the size text.
 * Both repositories keep static lists, so the instances made here share their data with any
 * others. Option 2 prints stored orders, option 4 totals revenue from product prices, and option 3
 * exits.
 */
import java.util.Scanner;

public class Main {
    public static void main(String[] args) {

        // Each Runnable is built once and wrapped in a new Thread per sale, so countdowns from
        // consecutive orders can run at the same time while the menu keeps reading input.
        IsParcaciklari is = new IsParcaciklari();
        IsParcaciklari1 is1 = new IsParcaciklari1();
        IsParcaciklari2 is2 = new IsParcaciklari2();

        ProductRepository productRepository = new ProductRepository();
        OrderRepository orderRepository = new OrderRepository();

        Scanner scn = new Scanner(System.in);
        while (true) {


            System.out.println("-----Starbucks Sipariş Yönetim Sistemi-----");
            System.out.println("1-Kahve sat \n2-Önceki satışlar \n3-Programı Kapat\n4-Toplam Ciro");

            int tercih = scn.nextInt();
            switch (tercih) {
                case 1:
                    for (Product product : productRepository.list()) {
                        // Only products with stock above zero are printed.
                        if (product.stock > 0) {
                            System.out.println("Kahve adı: " + product.name + "\nKahve ID: " + product.ID + "\nStok: " + product.stock + "\nFiyat: " + product.price + "\nÜrün Açıklaması:" + product.Description);
                        }
                    }
                    System.out.println("Almak istediğiniz kahvenin ID'sini giriniz.");
                    Order order = new Order();
                    // The order's ID is the chosen product's ID, not a number of its own; option 4
                    // relies on this to find the price.
                    order.ID = scn.nextInt();
                    System.out.println("Almak istediğiniz kahvenin boyutunu giriniz (TALL)-(GRANDE)-(VENTI)");
                    // next reads a single whitespace-delimited token for each of size, name and
                    // note.
                    order.coffeeSize = scn.next();
                    System.out.println("İsminizi giriniz");
                    order.customerName = scn.next();
                    System.out.println("Not: ");
                    order.note = scn.next();

                    // Stock is lowered before the order is stored; an ID matching no product in
                    // stock leaves all stock unchanged and the order is not added.
                    if (!productRepository.sat(order.ID)) {
                        System.out.println("Bu kahve stokta yok.");
                        break;
                    }
                    orderRepository.add(order);

                    System.out.println("Kahveniz hazırlanıyor.");
                    // Sizes are matched ignoring case; any other text still records the order but
                    // starts no countdown.
                    if (order.coffeeSize.equalsIgnoreCase("TALL")) {
                        Thread thread = new Thread(is);
                        thread.start();
                    }
                    else if (order.coffeeSize.equalsIgnoreCase("GRANDE")) {
                        Thread thread1 = new Thread(is1);
                        thread1.start();
                    }
                    else if (order.coffeeSize.equalsIgnoreCase("venti")) {
                        Thread thread2 = new Thread(is2);
                        thread2.start();
                    }
                    else if (order.coffeeSize.equalsIgnoreCase("VENTI")) {
                        Thread thread2 = new Thread(is2);
                        thread2.start();
                    }

                    break;

                case 2:

                    for (Order order1 : orderRepository.list()) {

                        System.out.println("Sipariş ID: " + order1.ID + "\nSipariş Tarihi: " + order1.date + "\nSipariş Notu: " + order1.note + "\nMüşteri Adı: " + order1.customerName + "\nKahve boyu: " + order1.coffeeSize);
                    }
                    break;
                case 3:
                    System.exit(0);
                    break;

                case 4:
                    double ciro = 0.0;

                    // Each order's price is found by scanning products for its ID, and the running
                    // total prints after every order: orders for IDs 1 then 2 print 60.0 then
                    // 115.0, and an unmatched ID adds 0.
                    for (Order order2 : orderRepository.list()) {
                        Product product3 = new Product();
                        product3.ID=order2.ID;
                        // take the price of the ordered product from the repository
                        for (Product product : productRepository.list()) {
                            if (product.ID == product3.ID) {
                                product3.price = product.price;
                            }
                        }
                        ciro += product3.price;
                        System.out.println("Ciro: " + ciro);

                    }
                    break;

                default:
                    System.out.println("Geçerli değer giriniz.");
                    break;
            }
        }
    }
}
