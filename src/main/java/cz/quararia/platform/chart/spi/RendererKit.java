/*
 * Indexes every injected ChartRenderer by each plot type it reports, once after construction, so
 * getRenderer can answer with one map lookup.
 */
package cz.quararia.platform.chart.spi;

import cz.quararia.platform.container.annotations.Inject;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

@UESComponent
public class RendererKit {
	
	/**
	 * Optional injection, so the list stays null when no renderer exists and init must cope with
	 * that.
	 */
	@Inject(optional = true)
	private List<ChartRenderer> renderers;
	
	private Map<String, ChartRenderer> rendererMapping;
	
	@PostConstruct
	protected void init() {
		if (renderers==null) {
			rendererMapping=new HashMap<String, ChartRenderer>();
		} else {
			rendererMapping = new HashMap<String, ChartRenderer>(renderers.size());
			for (ChartRenderer rend:renderers) {
				Set<String>pts = rend.getPlotTypes();
				for (String pt:pts) {
					if (rendererMapping.containsKey(pt)) {
						System.err.printf("Ambiguous renderer plot type." +
								"Already registered %1$s has the same plot-type %2$s as %3$s. The %3$s will be ignored.", rendererMapping.get(pt), pt, rend);
					}
					rendererMapping.put(pt, rend);
				}
			}			
		}
	}
	

	/**
	 * Null for any plot type no renderer reported; before init runs the map itself is null.
	 */
	public ChartRenderer getRenderer(String plotType){
		return rendererMapping.get(plotType);
	}

}
