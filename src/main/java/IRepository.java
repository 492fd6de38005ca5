/**
 * Storage contract of the repositories: add one entity and list everything stored.
 */
import java.util.List;

public interface IRepository<T> {
    void add(T entity);

    List<T> list();
}
