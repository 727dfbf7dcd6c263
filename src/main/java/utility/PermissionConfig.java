package utility;

/**
 * The request code of the permission requests the browser screen makes.
 */
public class PermissionConfig {
    public final int requestCode = 1;
}
