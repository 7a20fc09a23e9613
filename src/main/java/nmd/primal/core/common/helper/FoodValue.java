/*
 * Holds a fixed amount and saturation pair; both fields are final, so values are set once.
 */
package nmd.primal.core.common.helper;

public class FoodValue {


    public final int amount;
    public final float saturation;

    public FoodValue(int amount, float saturation){
        this.amount = amount;
        this.saturation = saturation;
    }

    /**
     * Casts the double to float and delegates, dropping any precision a float cannot hold.
     */
    public FoodValue(int amount, double saturation){
        this(amount, (float)saturation);
    }
}
