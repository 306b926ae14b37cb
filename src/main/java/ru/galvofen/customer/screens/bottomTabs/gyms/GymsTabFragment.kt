/*
 * Shows the gyms of the selected chain both as a list inside a bottom sheet and as coloured
 * markers on a map, both fed by the view model's filteredGyms LiveData. onCreateView inflates the
 * binding, attaches the list adapter, observes the data for the list and starts loading the map.
 * The map side subscribes only once the map has fully loaded, so markers and camera moves never
 * run against an unready map. onCreateOptionsMenu wires the toolbar's chain picker and search to
 * the view model and then requests the gyms. The MapView's lifecycle calls are forwarded by hand.
 */
package ru.galvofen.customer.screens.bottomTabs.gyms

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flurry.android.FlurryAgent
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.HashMap

import ru.galvofen.customer.R
import ru.galvofen.customer.databinding.FragmentGymListBinding
import ru.galvofen.customer.dialogs.CommonDialog
import ru.galvofen.customer.models.Chain
import ru.galvofen.customer.models.Gym
import ru.galvofen.customer.screens.BaseActivity
import ru.galvofen.customer.screens.BaseFragment
import ru.galvofen.customer.screens.chainPicker.ChainPickerActivity
import ru.galvofen.customer.screens.gym.GymActivity
import ru.galvofen.customer.utils.BaseRecyclerAdapter
import ru.galvofen.customer.utils.setBackgroundColor

/**
 * Implements OnMapReadyCallback so that the fragment itself can be passed to getMapAsync.
 */
class GymsTabFragment : BaseFragment(), OnMapReadyCallback {
    init {
        fragmentTag = "GymsTabFragment"
    }
    
    private lateinit var binding:FragmentGymListBinding
    /**
     * Stays null until the map has finished loading in onMapReady, and every use goes through a
     * safe call.
     */
    private var _map: GoogleMap? = null
    /**
     * Created on first use, which needs an attached activity; requireNotNull throws
     * IllegalArgumentException if the fragment is detached at that moment.
     */
    private val viewModel: GymsTabViewModel by lazy {
        GymsTabViewModel(requireNotNull(activity).application)
    }
    /**
     * Matched in onActivityResult to recognise the result of the chain picker.
     */
    private val requestCodeChain = 1000
    /**
     * Assigned in setupBottomSheet, called from onCreateView.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Holds the markers currently on the map and is emptied together with the map on every redraw.
     */
    private val _markers = arrayListOf<Marker>()
    /**
     * Row binder for gyms; because rows are recycled, every view whose look depends on the gym is
     * reset or set on each bind.
     */
    private val adapter: BaseRecyclerAdapter =
        BaseRecyclerAdapter.create(arrayListOf(), R.layout.item_gym,
            object : BaseRecyclerAdapter.OnViewLoadedListener {
                override fun onViewLoaded(
                    itemView: View,
                    any: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    val gym = any as Gym
                    // Resets to the default background first, so a recycled row that was white
                    // does not keep that colour.
                    itemView.findViewById<LinearLayout>(R.id.container).setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.backgroundMain)
                    )

                    // The access header appears only where hasAccess differs from the previous
                    // row, so [true, true, false] shows it at positions 0 and 2.
                    if (gym.hasAccess != null) {
                        if (position > 0 && (adapter.items[position - 1] as Gym).hasAccess == gym.hasAccess) {
                            itemView.findViewById<TextView>(R.id.tvAccess).visibility = View.GONE
                        } else itemView.findViewById<TextView>(R.id.tvAccess).visibility = View.VISIBLE

                        // The value is not null here, because the enclosing check tested for null.
                        if (gym.hasAccess!!) {
                            itemView.findViewById<TextView>(R.id.tvAccess).text = getString(R.string.gym_list_has_access_title)
                            itemView.findViewById<LinearLayout>(R.id.container).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                        } else {
                            itemView.findViewById<TextView>(R.id.tvAccess).text = getString(R.string.gym_list_has_no_access_title)
                            itemView.findViewById<LinearLayout>(R.id.container).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.backgroundMain))
                        }
                    } else itemView.findViewById<TextView>(R.id.tvAccess).visibility = View.GONE

                    // Red by default; Glide shows this drawable when the photo fails to load.
                    var placeHolder: Drawable = ColorDrawable(ContextCompat.getColor(itemView.context, R.color.red))
                    itemView.findViewById<View>(R.id.separator).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.backgroundMain))

                    if (!gym.segment?.color.isNullOrEmpty()) {
                        // The segment colour is stored without a leading hash, so "FF8800" becomes
                        // "#FF8800"; parseColor throws IllegalArgumentException on a malformed
                        // value.
                        val color = Color.parseColor("#${gym.segment?.color}")
                        itemView.findViewById<View>(R.id.separator).setBackgroundColor(color)
                        placeHolder = ColorDrawable(color)
                    }

                    Glide
                        .with(itemView)
                        .load(gym.photo)
                        .apply(RequestOptions().error(placeHolder))
                        .into(itemView.findViewById<ImageView>(R.id.imgClub))

                    itemView.findViewById<TextView>(R.id.tvName).text = gym.name
                    itemView.findViewById<TextView>(R.id.tvAddress).text = gym.address

                    // Clears stations left over from an earlier gym bound to this recycled row.
                    itemView.findViewById<FlexboxLayout>(R.id.flexLayout).removeAllViews()
                    gym.metro?.let { metroList ->
                        if (metroList.size < 1) itemView.findViewById<FlexboxLayout>(R.id.flexLayout).visibility = View.GONE
                        else {
                            for (metro in metroList) {
                                val view =
                                    LayoutInflater.from(context).inflate(
                                        R.layout.item_metro, itemView.findViewById(R.id.flexLayout),
                                        false
                                    ) as TextView
                                // Stations without a line colour are not shown
                                if (metro.lineColor.isNotEmpty()) {
                                    // A fresh LayerDrawable is fetched for each station, and the
                                    // extension recolours its metroBackground layer to produce the
                                    // icon.
                                    val background =
                                        ContextCompat.getDrawable(
                                            context!!,
                                            R.drawable.ic_metro_circle
                                        ) as LayerDrawable
                                    val icon = background.setBackgroundColor(
                                        R.id.metroBackground,
                                        "#${metro.lineColor}"
                                    )
                                    view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                                    view.text = metro.name
                                    itemView.findViewById<FlexboxLayout>(R.id.flexLayout)
                                        .addView(view)
                                }
                            }
                            itemView.findViewById<FlexboxLayout>(R.id.flexLayout).visibility =
                                View.VISIBLE
                        }
                    }

                    // Tapping the phone button asks for confirmation before opening the dialer.
                    if ( !gym.phone.isNullOrEmpty() ) {
                        itemView.findViewById<CardView>(R.id.cvPhone).visibility = View.VISIBLE
                        itemView.findViewById<CardView>(R.id.cvPhone).setOnClickListener { dialPhone(gym.phone!!) }
                    } else itemView.findViewById<CardView>(R.id.cvPhone).visibility = View.GONE

                    // Only a null check applies here, so the route button also appears for gyms
                    // the map skips because of zero coordinates.
                    if (gym.coords  != null) {
                        itemView.findViewById<CardView>(R.id.cvPath).visibility = View.VISIBLE
                        itemView.findViewById<CardView>(R.id.cvPath).setOnClickListener {
                            mapCall(gym.coords?.toLatLng() ?: LatLng(0.0, 0.0), gym.name)
                        }
                    } else itemView.findViewById<CardView>(R.id.cvPath).visibility = View.GONE

                    if (!gym.state.isNullOrEmpty()) {
                        itemView.findViewById<TextView>(R.id.tvState).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvState).text = gym.state
                    } else itemView.findViewById<TextView>(R.id.tvState).visibility = View.GONE
                }

                // Logs a timed Flurry event that carries the gym name and then opens the gym
                // screen.
                override fun onViewClicked(
                    itemView: View,
                    any: Any,
                    position: Int,
                    adapter: BaseRecyclerAdapter
                ) {
                    val gym = any as Gym
                    val flurryMap = HashMap<String, String>()
                    flurryMap["GymClick"] = gym.name
                    FlurryAgent.logEvent("gym_details", flurryMap, true)
                    navigateToGymDetails(gym)
                }
            })

    override fun onMapReady(googleMap: GoogleMap) {
        // Waits for the map to finish loading, because newLatLngBounds in showMapMarkers throws
        // IllegalStateException before the map has been laid out.
        googleMap.setOnMapLoadedCallback {
            _map = googleMap
            // Returning true consumes the tap, so the default info window and camera move do not
            // happen.
            googleMap.setOnMarkerClickListener { marker ->
                navigateToGymDetails(marker.tag as Gym)
                true
            }
            // LiveData sends its latest value when the observer is added, so markers for already
            // loaded gyms appear at once.
            viewModel.filteredGyms.observe(this, Observer {
                it?.run { showMapMarkers(it) }
            })
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this flag onCreateOptionsMenu is never called, and the toolbar setup and the
        // first gym load live there.
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gym_list, container, false)
        // Lets the layout's bindings observe the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupBaseViewModel(viewModel)
        binding.rvGyms.adapter = adapter
        // The list does not wait for the map (which may never load without Play services)
        viewModel.filteredGyms.observe(viewLifecycleOwner, Observer { it?.let { gyms -> adapter.setItems(gyms) } })
        // MapView needs onCreate before getMapAsync, and it receives the saved state that
        // onSaveInstanceState stored.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        setupBottomSheet(binding)

        return binding.root
    }

    /**
     * Does nothing unless the host is a BaseActivity, which provides the toolbar title and search
     * hooks.
     */
    private fun setupToolbar() {
        val activity = activity

        if (activity is BaseActivity) {
            activity.getToolBarTitle()?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_arrow_point_bottom,
                0
            )
            activity.getToolBarTitle()?.setOnClickListener {
                // The picker's result comes back through onActivityResult under requestCodeChain.
                startActivityForResult(Intent(activity, ChainPickerActivity::class.java),requestCodeChain)
            }

            // Filters both on every keystroke and on submit; returning false leaves the
            // SearchView's own handling in place.
            activity.setOnSearchQueryListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.searchGyms(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.searchGyms(newText)
                    return false
                }

            })
            // Applies the chain read by Chain.load, and the observer keeps the screen title equal
            // to the chain's name.
            viewModel.setChain(Chain.load(activity))
            viewModel.chain.observe(this, Observer { chain ->
                activity.title = chain.name
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored; on success the chain is read again through Chain.load and
        // handed to the view model.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeChain -> { context?.run {  viewModel.setChain(Chain.load(this)) }}
            }
        }
    }

    private fun setupBottomSheet(binding: FragmentGymListBinding) {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Must be false, or the half-expanded state is not used.
        bottomSheetBehavior.isFitToContents = false
        // With 0.7 the half-expanded sheet covers 70 percent of the parent height.
        bottomSheetBehavior.halfExpandedRatio = 0.7f
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupToolbar()
        inflater.inflate(R.menu.gym_tab_fragment_menu, menu)
        // Gyms are requested whenever the menu is created, not once per view.
        viewModel.getGyms()
    }
    
    private fun showMapMarkers(gyms: ArrayList<Gym>) {
        _map?.clear()
        _markers.clear()
        // An empty list leaves the map cleared without moving the camera.
        if (gyms.size == 0) return

        val builder: LatLngBounds.Builder = LatLngBounds.Builder()

        var markersCount = 0
        // Gyms that have usable coordinates and therefore get a marker
        val shownGyms = arrayListOf<Gym>()

        gyms.forEach {
            // Skips gyms without coordinates or with either coordinate equal to 0.0, so (55.7,
            // 0.0) gets no marker.
            if (it.coords != null && (it.coords?.latitude != 0.0 && it.coords?.longitude != 0.0)) {
                markersCount++
                shownGyms.add(it)
                val markerView =
                    ContextCompat.getDrawable(requireContext(), R.drawable.map_marker) as LayerDrawable
                // Tints the marker's background layer with the segment colour; without one it
                // keeps the drawable's own colour.
                if (!it.segment?.color.isNullOrEmpty()) markerView.setBackgroundColor(
                    R.id.markerBackground,
                    "#${it.segment?.color}"
                )

                val marker = _map?.addMarker(
                    MarkerOptions()
                        .position(it.coords?.toLatLng() ?: LatLng(0.0, 0.0))
                        .title(it.name)
                        .icon(BitmapDescriptorFactory.fromBitmap(markerView.toBitmap()))
                )
                // The gym is stored on the marker so that the marker click listener can open it.
                marker?.tag = it

                if (marker != null) _markers.add(marker)

                builder.include(it.coords?.toLatLng())
            }
        }
        // Stops here because building bounds with no included point throws IllegalStateException.
        if (markersCount == 0) return

        val bounds = builder.build()
        // A single point gives zero-size bounds, so the camera is centred on it at zoom 15;
        // otherwise all markers are fitted with 64 px of padding.
        if (markersCount == 1) {
            _map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    shownGyms[0].coords?.toLatLng(),
                    15f
                )
            )
        } else {
            _map?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 64))
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs every lifecycle event forwarded from its host; these overrides do that.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    fun navigateToGymDetails(gym: Gym) {
        // Passes only gym.uid, under the key "gymJsonString"; nothing happens while the fragment
        // has no activity.
        activity?.let {
            val intent = Intent(it, GymActivity::class.java)
            intent.putExtra("gymJsonString", gym.uid)
            startActivity(intent)
        }
    }

    fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, and it runs only after the
        // user confirms.
        val dialog = CommonDialog("Набрать номер $phoneNumber?", showCancelButton = true)
        dialog.setOnOkClick {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
        dialog.show(childFragmentManager, "DialPhoneDialog")
    }

    fun mapCall(coords: LatLng, gymName: String) {
        // The geo URI centres at zoom 10 and adds a query pin labelled with the gym name; a
        // chooser is shown every time.
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:${coords.latitude},${coords.longitude}?z=10&q=${coords.latitude},${coords.longitude}(${gymName})")
        )
        startActivity(Intent.createChooser(mapIntent, "Выберите приложение"))
    }
}
