package com.obrivel.jpa.repository.select;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring Data builds no repository bean for this generic base, only for interfaces extending it.
 */
@NoRepositoryBean
@Transactional(readOnly = true)
public interface SelectRepository<T> extends JpaSpecificationExecutor<T> {
    /**
     * 进行内联查询
     * @param entity entity
     * @return T
     */
    default T select(T entity) {
        // The executor's findOne throws when more than one row matches, so the entity's criteria
        // must identify at most one row.
        return this.findOne(Utils.createSpecification(entity));
    }

    /**
     * 进行内联查询
     * @param entity entity
     * @return List
     */
    default List<T> selectAll(T entity) {
        return this.findAll(Utils.createSpecification(entity));
    }

    /**
     * 进行内联查询
     * @param entity entity
     * @param pageable pageable
     * @return Page
     */
    default Page<T> selectAll(T entity, Pageable pageable) {
        return this.findAll(Utils.createSpecification(entity), pageable);
    }

    /**
     * 进行内联查询
     * @param entity entity
     * @param sort sort
     * @return List
     */
    default List<T> selectAll(T entity, Sort sort) {
        return this.findAll(Utils.createSpecification(entity), sort);
    }

    /**
     * 进行内联查询
     * @param entity entity
     * @return count
     */
    default long count(T entity) {
        // Passing a Specification selects the executor's count overload, so this does not recurse
        // into count(T).
        return this.count(Utils.createSpecification(entity));
    }
}
