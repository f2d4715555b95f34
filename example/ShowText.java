import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Prints the display text of each key given, from the named bundle. Run after the build:
 * java -cp target/classes example/ShowText.java candle.kmq.resources.DocSub4KmqBundle TABLE.QMEV_DET.OBJECT
 */
public class ShowText {
    public static void main(String[] args) {
        // The first argument is the bundle's base name and is required; run with no arguments,
        // this throws before anything prints.
        ResourceBundle bundle = ResourceBundle.getBundle(args[0]);
        for (int i = 1; i < args.length; i++) {
            try {
                System.out.println(args[i] + " = " + bundle.getString(args[i]));
            } catch (MissingResourceException e) {
                // A missing key is reported and skipped, so later keys still print.
                System.out.println(args[i] + " : no text");
            }
        }
    }
}
