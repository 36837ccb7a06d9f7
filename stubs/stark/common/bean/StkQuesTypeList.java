package stark.common.bean;

/** Stand-in for the maker's SDK bean: the question types, as the resource server sends them. */
public class StkQuesTypeList {
    public static class StkQuesType {
        public int id;
        public String name;
    }
}
