/*
 * Collects parsed use cases in the shared SyscDataBuffer base. Each entry pairs a use case with
 * its realization and with the entity type URI that was current when it was read. Each entry is
 * wrapped in a BufferedUC, and put hands it to the base class and returns its use case. The
 * overrides report no two entries as equal and no dependencies between entries. When a duplicate
 * occurs, the newly added entry is kept.
 */
package cz.quararia.platform.sysc.usecase.internal.xml;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.data.SyscDataBuffer;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseCreate;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationCreate;

@UESComponent("ues.platform.sysc.usecase.xml.UCInfoBuffer")
@Prototype
public class UCInfoBuffer extends SyscDataBuffer<UCInfoBuffer.BufferedUC> {

	public UCInfoBuffer() {
		super();
	}

	/**
	 * Holder whose three fields are set only in the constructor and are read back through the
	 * getters.
	 */
	protected class BufferedUC {

		private UESURI entityTypeUri;

		private UESUseCaseRealizationCreate ucr;

		private UESUseCaseCreate uc;

		public BufferedUC(final UESURI entityTypeUri, final UESUseCaseRealizationCreate ucr, final UESUseCaseCreate uc) {
			super();
			this.entityTypeUri = entityTypeUri;
			this.ucr = ucr;
			this.uc = uc;
		}

		/**
		 * @return the entityTypeUri
		 */
		public UESURI getEntityTypeUri() {
			return this.entityTypeUri;
		}

		/**
		 * @return the ucr
		 */
		public UESUseCaseRealizationCreate getUcr() {
			return this.ucr;
		}

		/**
		 * @return the uc
		 */
		public UESUseCaseCreate getUc() {
			return this.uc;
		}

		@Override
		public String toString() {
			// Builds the text from uc.toString(), so uc must not be null, while ucr is appended as
			// "null" when it is absent.
			return new StringBuilder(this.uc.toString()).append(";").append(this.ucr).toString();
		}

	}

	public UESUseCaseCreate put(final UESURI entityTypeUri, final UESUseCaseRealizationCreate ucr, final UESUseCaseCreate uc) {
		// The base put returns an entry, and this method passes on only that entry's use case.
		BufferedUC added = super.put(new BufferedUC(entityTypeUri, ucr, uc));
		return added.getUc();
	}

	@Override
	protected void process(BufferedUC object) {
	}

	@Override
	protected boolean equals(BufferedUC ucA, BufferedUC ucB) {
		return false;
	}

	@Override
	protected BufferedUC handleDuplicateObject(BufferedUC addedObject, BufferedUC objectDuplicate) {
		// On a duplicate, the entry being added wins over the one already present.
		return addedObject;
	}

	@Override
	protected boolean dependsOn(BufferedUC dependant, BufferedUC superior) {
		return false;
	}

}
