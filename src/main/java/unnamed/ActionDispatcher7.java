/*
 * Adapts a PostDao to a one-argument callback. The mode fixed at construction picks which of five
 * dao methods gets the stored target and the argument, cast to ObjectArrayMap. The call always
 * returns KotlinUnit.INSTANCE.
 */
package unnamed;

public final class ActionDispatcher7 implements s97 {
    public final int mode;
    public final PostDao dao;
    public final Cursorable target;

    public ActionDispatcher7(PostDao postDao, Cursorable event, int index) {
        this.mode = index;
        this.dao = postDao;
        this.target = event;
    }

    @Override
    public final Object invoke(Object arg) {
        // Modes 0 to 3 go to process, dispatch, submit and deliver. Any other value, including a
        // negative one, falls through to accept. Each branch calls getClass first, so a null
        // argument throws before the dao is reached.
        switch(this.mode) {
            case 0: {
                ((ObjectArrayMap)arg).getClass();
                this.dao.process(this.target, ((ObjectArrayMap)arg));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ((ObjectArrayMap)arg).getClass();
                this.dao.dispatch(this.target, ((ObjectArrayMap)arg));
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                ((ObjectArrayMap)arg).getClass();
                this.dao.submit(this.target, ((ObjectArrayMap)arg));
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                ((ObjectArrayMap)arg).getClass();
                this.dao.deliver(this.target, ((ObjectArrayMap)arg));
                return KotlinUnit.INSTANCE;
            }
            default: {
                ((ObjectArrayMap)arg).getClass();
                this.dao.accept(this.target, ((ObjectArrayMap)arg));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
