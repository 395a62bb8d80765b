package unnamed;

/** Shows a condition's operator as it reads before a value: "<" as "< ", "==" as "= ". */
public class OperatorFormatter {
    static String format(String op) {
        return ("==".equals(op) ? "=" : op) + " ";
    }
}
