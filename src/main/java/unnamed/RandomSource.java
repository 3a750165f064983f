/*
 * Supplies a Random from a DrawContext built with argument 5 at construction. getRandom returns
 * whatever the pool's get yields, cast to Random.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends AbstractImmutableList
{
    public final DrawContext pool;
    
    public RandomSource() {
        this.pool = new DrawContext(5);
    }
    
    @Override
    public final Random getRandom() {
        final Object value = this.pool.get();
        return (Random)value;
    }
}
