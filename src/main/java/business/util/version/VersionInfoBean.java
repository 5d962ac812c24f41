/*
 * Holds a one-row, two-column table whose first cell gets the current version code at construction
 * and whose second cell starts empty.
 */
package business.util.version;

public class VersionInfoBean
{
    private String[][] aa_version_info = new String[1][2];

    public VersionInfoBean()
    {
        aa_version_info[0][0] = VersionConst.getCrrVersion();
        aa_version_info[0][1] = "";
    }

    public String[][] getAa_version_info()
    {
        return aa_version_info;
    }

    public void setAa_version_info(String[][] aa_version_info)
    {
        this.aa_version_info = aa_version_info;
    }
}
