/*
 * Subclass that passes its GeneratedMessage3 to AbstractDelegate's constructor and adds nothing
 * else.
 */
package unnamed;

public final class ProxyCallback extends AbstractDelegate {
    public ProxyCallback(GeneratedMessage3 generatedMessage3) {
        super(generatedMessage3);
    }
}
