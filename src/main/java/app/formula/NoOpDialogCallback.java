package app.formula;

/**
 * Implements x1.b_2 with an a() that does nothing when invoked.
 */
public final class NoOpDialogCallback implements x1.b_2 {

    @Override
    public void a() {
        // Nothing to do.
    }
}
