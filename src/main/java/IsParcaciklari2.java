/**
 * Counts down from nine on its own thread, printing each remaining second a second apart, then
 * announces the order ready.
 */
public class IsParcaciklari2 implements Runnable{
    @Override
    public void run() {

        for (int i = 9; i >= 1; i--) {
            System.out.println(i + " Saniye kaldı.");
            try{
                Thread.sleep(1000);
            }catch (Exception e){System.out.println(e.getMessage()); }
        }

        System.out.println("Siparişiniz hazır.");
    }
}
