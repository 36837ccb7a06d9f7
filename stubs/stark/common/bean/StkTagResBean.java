package stark.common.bean;

/** Stand-in for the maker's SDK bean: one resource of a tag list, as the resource server sends it. */
public class StkTagResBean {
    public String name;
    public String desc;
}
