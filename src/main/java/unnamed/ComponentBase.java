package unnamed;

public abstract class ComponentBase extends l96 implements or6 {
    public static final int FLAGS = 0;

    protected ComponentBase() {
        super(null);
    }
}
