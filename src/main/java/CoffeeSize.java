/**
 * Associates each of three sizes with a fixed integer returned by getSizeSelect.
 */
public enum CoffeeSize {
    TAll(35), GRANDE(47), VENTI(59);
    private int sizeSelect;

    CoffeeSize(int sizeSelect) {
        this.sizeSelect = sizeSelect;
    }

    public int getSizeSelect() {
        return sizeSelect;
    }
}
