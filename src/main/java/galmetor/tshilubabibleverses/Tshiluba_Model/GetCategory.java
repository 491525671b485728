package galmetor.tshilubabibleverses.Tshiluba_Model;

/**
 * Plain holder for one category's name and logo address.
 */
public class GetCategory {
    /**
     * Filled by the setters from the Name and Logo keys of each Category entry.
     */
    String Name;
    String Logo;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String logo) {
        Logo = logo;
    }
}
