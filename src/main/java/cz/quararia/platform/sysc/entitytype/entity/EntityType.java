/*
 * JPA entity for one node in a tree of entity types: each row links to its parent, and the
 * children list is the inverse side of that link. It also holds a realization string, legacy and
 * publish flags, and a URI that is never persisted.
 */
package cz.quararia.platform.sysc.entitytype.entity;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.persistence.jpa.UESAbstractJPAEntity;
import cz.quararia.platform.persistence.jpa.UESURIHelper;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Transient;

@Entity
public class EntityType extends UESAbstractJPAEntity {

    private String name;

    /**
     * Neither persisted nor serialized, so it is null after loading or deserializing until getUri
     * rebuilds it.
     */
    @Transient
    private transient UESURI uri;

    @ManyToOne(fetch = FetchType.EAGER)
    private EntityType parent;

    /**
     * Inverse side mapped by parent: the stored link changes only through the child's setParent,
     * which does not add the child to this list.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "parent")
    @OrderBy("code")
    private List<EntityType> children;

    private String realization;

    private boolean legacy;

    private boolean publish;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EntityType getParent() {
        return parent;
    }

    public void setParent(EntityType parent) {
        this.parent = parent;
    }

    public String getRealization() {
        return realization;
    }

    public void setRealization(String realization) {
        this.realization = realization;
    }

    public List<EntityType> getChildren() {
        return children;
    }

    public void setLegacy(boolean legacy) {
        this.legacy = legacy;
    }

    public boolean getLegacy() {
        return legacy;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public boolean getPublish() {
        return this.publish;
    }

    public UESURI getUri() {
        // Built once per instance from the entity itself, then reused on later calls.
        if (uri == null) {
            uri = UESURIHelper.createUri(this);
        }
        return uri;
    }

}
