// Stand-in for WorkManager's obfuscated listenable worker (not served in a form the build can
// use): a_2 is a worker's result, a_2.c_2 a success.
package androidx.work;

public abstract class d_2 {
    public abstract static class a_2 {
        public static final class c_2 extends a_2 {
        }
    }
}
