// Google DataTransport internals that the release build merged into TextCallback. No job reaches them: kept in the tree, out of the build (pom.xml).

    @Override public final Object d() {
        // Delegates to the target's d(). A target of any other type makes this cast throw
        // ClassCastException.
        return ((e5.d_2) target).d();
    }
