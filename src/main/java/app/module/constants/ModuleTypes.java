package app.module.constants;

/**
 * Type numbers of the SDK's modules.
 */
public class ModuleTypes {

    public static final int SEC_VERIFY = 1;
}
