package unnamed;

/**
 * Contract to set a page source, create renderers bounded by a maximum size and release; DEFAULT
 * is a shared constant.
 */
public interface Controller {

    JsBridgeRegistry DEFAULT = new JsBridgeRegistry(19);

    void setListener(PageSource pageSource);

    PageRenderer createRenderer(int maxWidth, int maxHeight);

    void release();
}
