// Stand-in for a library class bundled under this obfuscated name; Dini_Kuran_Hoca only constructs it.
package M2;

public class w_2 {
    public w_2() {
    }
}
