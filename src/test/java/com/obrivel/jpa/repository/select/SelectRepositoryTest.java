/*
 * Builds an entity manager for one entity type and saves three items inside an open transaction.
 * It then checks each select method's result against those rows.
 */
package com.obrivel.jpa.repository.select;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import javax.persistence.*;
import org.hibernate.cfg.Configuration;
import org.junit.Test;
import org.springframework.data.domain.*;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.support.JpaRepositoryFactory;

public class SelectRepositoryTest {
    @Entity
    static class Item {
        @Id @GeneratedValue Long id;
        String name;
        Item() {}
        Item(String name) { this.name = name; }
    }

    /**
     * One factory-built instance offers both the standard JPA methods and the select methods.
     */
    interface Items extends JpaRepository<Item, Long>, SelectRepository<Item> {}

    @Test
    public void answersEachJob() {
        EntityManager entityManager = new Configuration().addAnnotatedClass(Item.class).buildSessionFactory().createEntityManager();
        entityManager.getTransaction().begin();
        Items items = new JpaRepositoryFactory(entityManager).getRepository(Items.class);
        // Two names repeat, so matching "b" finds two rows and matching "a" finds one.
        items.save(Arrays.asList(new Item("b"), new Item("a"), new Item("b")));
        assertEquals("a", items.select(new Item("a")).name);
        assertEquals(2, items.selectAll(new Item("b")).size());
        // A null name is expected to match all three rows, with "a" first after sorting by name.
        assertEquals("a", items.selectAll(new Item(null), new Sort("name")).get(0).name);
        // Each page holds one row, yet the total still counts both "b" rows.
        assertEquals(2, items.selectAll(new Item("b"), new PageRequest(0, 1)).getTotalElements());
        assertEquals(2, items.count(new Item("b")));
    }
}
