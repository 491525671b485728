package galmetor.tshilubabibleverses;

import galmetor.tshilubabibleverses.Tshiluba_Start.Splash;

/**
 * Splash pointed at the content server: the endpoint settings stay hidden, so decryption gives the
 * server's address for the setting being read (assetName); the rest of Splash runs as written.
 */
public class ServedSplash extends Splash {

    @Override
    public String decryption(String Value_api) {
        // Value_api is ignored: the address depends only on which asset is being read, and any
        // other asset gets the wall/ folder.
        switch (assetName) {
            case "Ads_api.json":
                return ContentServer.BASE + "ads.json";
            case "Api_main.json":
                return ContentServer.BASE + "main.json";
            case "getversetext.json":
                return ContentServer.BASE;
            default:
                return ContentServer.BASE + "wall/";
        }
    }
}
