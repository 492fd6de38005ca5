/**
 * Base for Product and Order, giving each a public integer ID.
 */
public abstract class Property {
    public int ID;
}
