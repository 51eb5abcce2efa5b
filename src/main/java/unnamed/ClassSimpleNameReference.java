/*
 * A reference to classSimpleName bound to a receiver; invoke reads it through get, so each
 * subclass must also be an r2cra or the cast throws.
 */
package unnamed;

public abstract class ClassSimpleNameReference extends dpOk79Cbc implements YmiAK {

    @Override
    public final agfgjCYV computeReflected () {
        return this;
    }

    public ClassSimpleNameReference (final Object receiver) {
        super(receiver, qw.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke () {
        return ((kotlinx.coroutines.internal.sbJCthk.r2cra) this).get();
    }

}
