package galmetor.tshilubabibleverses.Tshiluba_Ads;

import java.security.GeneralSecurityException;

/**
 * Stand-in: the endpoint settings in assets are hidden from a reader and are not decoded here.
 * Both calls refuse, so Splash's decryption gives "" for every setting.
 */
public class AESHelper {

    /**
     * Always throws, so a caller must catch GeneralSecurityException and supply its own value.
     */
    public static String encrypt(String key, String value) throws GeneralSecurityException {
        throw new GeneralSecurityException("The endpoint settings are not encoded by this build");
    }

    /**
     * Never returns a value; every call ends in the exception.
     */
    public static String decrypt(String key, String value) throws GeneralSecurityException {
        throw new GeneralSecurityException("The endpoint settings are not decoded by this build");
    }
}
