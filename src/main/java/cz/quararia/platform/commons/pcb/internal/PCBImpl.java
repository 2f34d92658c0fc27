package cz.quararia.platform.commons.pcb.internal;

import cz.quararia.platform.commons.pcb.UESProcessManagerRTException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process control block
 *
 */
public class PCBImpl implements PCB {
    // Property names used for serialization of PCB
    private static final String PAR_PID = "PCBImpl#pid";
    private static final String PAR_PPID = "PCBImpl#ppid";
    private static final String PAR_CPID = "PCBImpl#cpid";
    private static final String PAR_SPID = "PCBImpl#spid";
    private static final String PAR_ST = "PCBImpl#startTime";

    //process id number
    private PID pid;
    //ID of parent process (ancestor)
    private PID ppid;
    //ID of process representing a user
    private PID cpid;
    //ID of process representing a session
    private PID spid;
    //context parameters; kept during process forking, but inherited processes do not change them in their own PCB
    private transient Map<String, Object> properties;
    //context parameters; kept during process forking and inherited processes change them in their own PCB
    private Map<String, Object> retainedProperties;
    //pointer to PCB of ancestor process
    private transient PCBImpl ppcb;
    //set of PIDs of process children
    private transient Set<PID> children;
    //mark of process starting time
    private long startTime;

    /**
     * Open PCB constructor
     * @param aPID Process ID attributed to this process
     */
    public PCBImpl(PID aPID) {
        pid = aPID;
        // A root PCB is its own parent; getParentPCB and isInheritedProperty detect the root by
        // this self-reference.
        ppid = aPID;    //Set yourself as the parent
        ppcb = this;    //Set yourself as the parent
        cpid = null;
        spid = null;
        children = Collections.newSetFromMap(new ConcurrentHashMap<PID, Boolean>());
        properties = new ConcurrentHashMap<String, Object>();
        retainedProperties = new ConcurrentHashMap<String, Object>();
        startTime = System.currentTimeMillis();
    }

    /**
     * Open PCB constructor
     * @param aPCB Process control block of its parent from which to clone the next PCB
     */
    public PCBImpl(PCB aPCB) {
        //Clone the pid of the parent to the ppid place
        pid = new PIDImpl();
        ppid = aPCB.getPID();
        // The cast requires the parent to be a PCBImpl; any other PCB implementation throws
        // ClassCastException.
        ppcb = (PCBImpl) aPCB;
        // The child registers itself with the parent during construction, so the parent's children
        // set is updated before this object is fully initialised.
        ppcb.addChild(pid);
        //In the new PCB take over the clients level process
        cpid = aPCB.getClientPID();
        //In the new PCB take over the sessions level process
        spid = aPCB.getSessionPID();
        children = Collections.newSetFromMap(new ConcurrentHashMap<PID, Boolean>());
        properties = new ConcurrentHashMap<String, Object>();
        retainedProperties = new ConcurrentHashMap<String, Object>();
        //Clone all parameters from the parent PCB to the new PCB

        Map<String, Object> propt = ppcb.getProperties();
        for (Entry<String, Object> entry : propt.entrySet()) {
            properties.put(entry.getKey(), entry.getValue());
        }

        Map<String, Object> retPropt = ppcb.getRetainedProperties();
        for (Entry<String, Object> entry : retPropt.entrySet()) {
            retainedProperties.put(entry.getKey(), entry.getValue());
        }

        startTime = System.currentTimeMillis();
    }

    /**
     * Constructor
     * @param aEnv deserialized map from XML file
     */
    protected PCBImpl(Map<String, Object> aEnv) {
    	// Fresh defaults first, so a map that is missing or has fewer than five entries still
    	// leaves a valid root PCB.
    	this(new PIDImpl());

    	// Requires the five PCBImpl# keys; the keys are removed so only retained properties remain
    	// for the loop below.
    	if (aEnv != null && aEnv.size() >= 5) {

    			pid = (PID) aEnv.remove(PAR_PID);
    			ppid = (PID) aEnv.remove(PAR_PPID);
    			cpid = (PID) aEnv.remove(PAR_CPID);
    			spid = (PID) aEnv.remove(PAR_SPID);
    			// Unboxing throws NullPointerException if the start time entry is absent, and a
    			// cast fails on values of another type.
    			startTime = (Long) aEnv.remove(PAR_ST);

    			for (Entry<String, Object> entry : aEnv.entrySet()) {
    				retainedProperties.put(entry.getKey(), entry.getValue());
    			}
    	}
    }

    /**
     * PCB serialization
     * @return map with attributes, which are used in future process recovery
     */
    protected Map<String, Object> serialize() {
    	// Only retained properties are written; local properties and parent/children links are
    	// transient and lost on restore.
    	Map<String, Object> env = new HashMap<>();
    	env.put(PAR_PID, pid);
    	env.put(PAR_PPID, ppid);
    	env.put(PAR_CPID, cpid);
    	env.put(PAR_SPID, spid);
    	env.put(PAR_ST, startTime);

    	for (Entry<String, Object> entry : retainedProperties.entrySet()) {
    		env.put(entry.getKey(), entry.getValue());
    	}

    	return env;
    }

    /**
     * Set the sessions level process identifier
     * @param aPID identifier of the process of the session
     */
    public void setSessionPID(PID aPID) {
        spid = aPID;
    }

    /**
     * Remember one of the process's child.
     * @param aPID identifier of child process
     */
    private void addChild(PID aPID) {
        children.add(aPID);
    }

    /**
     * Remove child from this process
     * @param aPID process identifier of the child process
     */
    public void removeChild(PID aPID) {
        children.remove(aPID);
    }

    /**
     * Get the list of all children
     * @return list of children of our process
     */
    public Set<PID> getChildren() {
        return children;
    }

    /**
     * Get parent Process
     * @return parent process
     */
    public PCBImpl getParentPCB() {
        if (ppcb == this) return null;
        else return ppcb;
    }

    /**
     * @return properties
     */
    private Map<String, Object> getProperties() {
        return properties;
    }

    /**
     * @return retained properties
     */
    private Map<String, Object> getRetainedProperties() {
        return retainedProperties;
    }


    /**
     * Set the context from a parent process
     * @param aPCB PCB from which the context should be applied into this process
     */
    public void mergeEnvironment(PCB aPCB) {
        // The merged PCB becomes the client process, and its session is taken only if it has one.
        cpid = aPCB.getPID();  //the client process is after login, the ID of the parent
        if (aPCB.getSessionPID() != null) {
            spid = aPCB.getSessionPID();
        }

        //Clone all parameters from the parent PCB to the new PCB
        Map<String, Object> propt = ((PCBImpl) aPCB).getProperties();
        if (propt != null) {
            for (Entry<String, Object> entry : propt.entrySet()) {
                // A key is overwritten only when it is missing here or still holds the very object
                // this PCB's own parent has, that is, when it was never changed locally.
                if ((properties.get(entry.getKey()) == null) || isInheritedProperty(entry.getKey())) {
                	properties.put(entry.getKey(), entry.getValue());
                }
            }
        }

        Map<String, Object> retPropt = ((PCBImpl) aPCB).getRetainedProperties();
        if (retPropt != null) {
            for (Entry<String, Object> entry : retPropt.entrySet()) {
                if ((retainedProperties.get(entry.getKey()) == null) || isInheritedProperty(entry.getKey())) {
                	retainedProperties.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#getPID()
     */
    @Override
    public PID getPID() {
        return pid;
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#getParentPID()
     */
    @Override
    public PID getParentPID() {
        return ppid;
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#getClientPID()
     */
    @Override
    public PID getClientPID() {
        return cpid;
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#getSessionPID()
     */
    @Override
    public PID getSessionPID() {
        return spid;
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#setProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setProperty(String aKey, Object aValue) {
        // Null means removal; ConcurrentHashMap cannot store null values.
        if (aValue == null) {
            properties.remove(aKey);
            return;
        }
        // A key may live in only one of the two maps, so getProperty never has to choose between
        // two values.
        if (retainedProperties.containsKey(aKey)) {
                    throw new UESProcessManagerRTException(
                            UESProcessManagerRTException.E05202.M13,
					"Cannot store local parameter with key {0}. There is already an existing retained parameter with the same key.",
                    new Object[] { aKey } );
        }
        properties.put(aKey, aValue);
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#setRetainedProperty(java.lang.String, java.lang.Object)
     */
    @Override
    public void setRetainedProperty(String aKey, Object aValue) {
        if (aValue == null) {
            retainedProperties.remove(aKey);
            return;
        }
        if (properties.containsKey(aKey)) {
                    throw new UESProcessManagerRTException(
                            UESProcessManagerRTException.E05202.M12,
					"Cannot store retained parameter with key {0}. There is already an existing local parameter with the same key.",
                    new Object[] { aKey } );
        }
        retainedProperties.put(aKey, aValue);
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#getProperty(java.lang.String)
     */
    @Override
    public Object getProperty(String aKey) {
        Object property = properties.get(aKey);
        if (property == null) {
            property = retainedProperties.get(aKey);
        }
        return property;
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#getPropertyChain(java.lang.String)
     */
    @Override
    public List<Object> getPropertyChain(String aKey) {
        List<Object> propertyChain = new ArrayList<>();

        PCBImpl pcb = this;
        if (pcb.isInheritedProperty(aKey)) {
            // An inherited value counts as null, so each level of the chain shows only the values
            // it set itself.
            propertyChain.add(null);
        } else {
            propertyChain.add(pcb.getProperty(aKey));
        }
        while ((pcb = pcb.getParentPCB()) != null) {
            if (pcb.isInheritedProperty(aKey)) {
                // Ancestors are inserted at the front; the list runs from the root at index 0 to
                // this PCB last.
                propertyChain.add(0, null);
            } else {
                propertyChain.add(0, pcb.getProperty(aKey));
            }
        }
        return propertyChain;
    }

    /*
     * (non-Javadoc)
     * @see cz.quararia.platform.commons.pcb.PCB#isInheritedProperty(java.lang.String)
     */
    @Override
    public boolean isInheritedProperty(String aKey) {
        if (ppcb == this) {
            return false;
        }
        Object pval = ppcb.getProperty(aKey);
        if (pval == null) {
            return false;
        }
        // Identity comparison: an equal but separately set value counts as not inherited.
        return pval == this.getProperty(aKey);
    }

    /**
     * Get start time
     * @return time of process start
     */
    public long getStartTime() {
		return startTime;
	}

    /**
     * Get how long the process is running
     * @return process run time
     */
    public long getExecutionTime() {
        return System.currentTimeMillis() - startTime;
    }
}
