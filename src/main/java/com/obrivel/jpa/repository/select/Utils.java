/*
 * Turns an example entity into a JPA Specification whose predicate matches rows on that entity's
 * non-null fields.
 */
package com.obrivel.jpa.repository.select;

import org.springframework.data.domain.Example;
import org.springframework.data.jpa.convert.QueryByExamplePredicateBuilder;
import org.springframework.data.jpa.domain.Specification;

public class Utils {
    /**
     * 创建内联查询条件
     * @param entity entity
     * @return Specification
     */
    public static <T> Specification<T> createSpecification(T entity) {
        // Example.of applies the default matcher, and the predicate is rebuilt for each query.
        return (root, query, builder) -> QueryByExamplePredicateBuilder.getPredicate(root, builder, Example.of(entity));
    }
}
