/*
 * Holds gauge chart input on top of the shared chart attributes: scale bounds, the current value,
 * and three from-to subranges labelled normal, warning and critical. Every field is a nullable
 * Double with a plain getter and setter. No method checks the ordering of bounds or that the value
 * lies within min and max. The class is marked for XML binding, and toString lists inherited
 * identity and size fields alongside every gauge field.
 */
package cz.quararia.platform.chart.gauge.dto;

import cz.quararia.platform.chart.dto.UESChartAttributes;
import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * XmlRootElement lets JAXB treat this class as a document root, so a gauge request can be bound
 * from XML on its own.
 */
@XMLBindable
@XmlRootElement
public class UESGaugeAttributes extends UESChartAttributes {

	/**
	 * Boxed so that an unset bound stays null instead of defaulting to zero.
	 */
	private Double min;

	private Double max;

	private Double value;

	/**
	 * Each subrange is a pair of independent bounds, and either end may be null.
	 */
	private Double normalSubrangeFrom;

	private Double normalSubrangeTo;

	private Double warningSubrangeFrom;

	private Double warningSubrangeTo;

	private Double criticalSubrangeFrom;

	private Double criticalSubrangeTo;

	public Double getMin() {
		return min;
	}

	public void setMin(Double min) {
		this.min = min;
	}

	public Double getMax() {
		return max;
	}

	public void setMax(Double max) {
		this.max = max;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Double getNormalSubrangeFrom() {
		return normalSubrangeFrom;
	}

	public void setNormalSubrangeFrom(Double normalSubrangeFrom) {
		this.normalSubrangeFrom = normalSubrangeFrom;
	}

	public Double getNormalSubrangeTo() {
		return normalSubrangeTo;
	}

	public void setNormalSubrangeTo(Double normalSubrangeTo) {
		this.normalSubrangeTo = normalSubrangeTo;
	}

	public Double getWarningSubrangeFrom() {
		return warningSubrangeFrom;
	}

	public void setWarningSubrangeFrom(Double warningSubrangeFrom) {
		this.warningSubrangeFrom = warningSubrangeFrom;
	}

	public Double getWarningSubrangeTo() {
		return warningSubrangeTo;
	}

	public void setWarningSubrangeTo(Double warningSubrangeTo) {
		this.warningSubrangeTo = warningSubrangeTo;
	}

	public Double getCriticalSubrangeFrom() {
		return criticalSubrangeFrom;
	}

	public void setCriticalSubrangeFrom(Double criticalSubrangeFrom) {
		this.criticalSubrangeFrom = criticalSubrangeFrom;
	}

	public Double getCriticalSubrangeTo() {
		return criticalSubrangeTo;
	}

	public void setCriticalSubrangeTo(Double criticalSubrangeTo) {
		this.criticalSubrangeTo = criticalSubrangeTo;
	}

	/**
	 * Inherited fields are read through their getters.
	 */
	@Override
	public String toString() {
		return "UESGaugeAttributes [id=" + getId() + ", code=" + getCode() + ", name=" + getName() + ", width="
				+ getWidth() + ", height=" + getHeight() + ", plotType=" + getPlotType() + ", min=" + min + ", max="
				+ max + ", value=" + value + ", normalSubrangeFrom=" + normalSubrangeFrom + ", normalSubrangeTo="
				+ normalSubrangeTo + ", warningSubrangeFrom=" + warningSubrangeFrom + ", warningSubrangeTo="
				+ warningSubrangeTo + ", criticalSubrangeFrom=" + criticalSubrangeFrom + ", criticalSubrangeTo="
				+ criticalSubrangeTo + "]";
	}

}
