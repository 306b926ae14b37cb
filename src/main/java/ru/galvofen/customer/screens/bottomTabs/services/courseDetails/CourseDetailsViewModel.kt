/*
 * Holds the course shown on the details screen and sends its actions through the app's request
 * queue. loadData fetches the full service and publishes it. buy picks a path from the price: a
 * zero price adds the course to the user's list or removes it and then reloads, and any other
 * price builds an order for the fragment to take to payment. The order stays published until
 * navigated clears it.
 */
package ru.galvofen.customer.screens.bottomTabs.services.courseDetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.galvofen.customer.App
import ru.galvofen.customer.models.ApiCommonRequestObject
import ru.galvofen.customer.models.ApiCommonResponse
import ru.galvofen.customer.models.CustomerOrderRequestObject
import ru.galvofen.customer.models.OrderBasket
import ru.galvofen.customer.models.OrderCart
import ru.galvofen.customer.models.Service
import ru.galvofen.customer.models.ServiceInfoRequestObject
import ru.galvofen.customer.models.SimpleData
import ru.galvofen.customer.network.ApiRequest
import ru.galvofen.customer.network.RequestType
import ru.galvofen.customer.screens.BaseViewModel

class CourseDetailsViewModel (application: Application) : BaseViewModel(application) {
	
	private val _service = MutableLiveData<Service?>()
	val service: LiveData<Service?> = _service

	private val _gymOnline = MutableLiveData<SimpleData?>()
	val gymOnline: LiveData<SimpleData?> = _gymOnline
	
	private val _customerOrder = MutableLiveData<CustomerOrderRequestObject?>()
	val customerOrder: LiveData<CustomerOrderRequestObject?> = _customerOrder

	fun loadData(service: Service) {
		// The loading flag is cleared only in the success callback below.
		isLoading().set(true)
		
		val requestObject = ServiceInfoRequestObject(service.uid, service.entryList)
		val request = ApiRequest<Service>(getApplication(),
		                         RequestType.TrainingInfo,
		                         Service::class.java,
		                         requestObject,
		                         { service ->
			                         isLoading().set(false)
			                         _service.value = service
		                         },
		                         getErrorListener())

		App.requestQueue.add(request)
	}
	
	fun buy() {
		// Nothing happens while the service or its price is still null.
		service.value?.price?.let { price ->
			if (price == 0f) {
				addToMyCourses(service.value?.isMyCourse)
			}
			else {
				buyCourse()
			}
		}
	}
	
	private fun addToMyCourses(isAdded: Boolean?) {
		service.value?.let { service ->
			service.uid?.let { uid ->
				isLoading().set(true)
				
				val requestObject = ApiCommonRequestObject(uid)
				// When isAdded is true, the course is already in the user's list, so this call
				// removes it. False or null adds it.
				val request = ApiRequest<ApiCommonResponse>(getApplication(),
				                         if (isAdded == true) RequestType.DeleteCourse else RequestType.AddToMyCourses,
				                         ApiCommonResponse::class.java,
				                         requestObject,
				                         {
					                         // Reloading refreshes isMyCourse and clears the
					                         // loading flag set above.
					                         loadData(service)
				                         },
				                         getErrorListener())
				
				App.requestQueue.add(request)
			}
		}
	}
	
	private fun buyCourse() {
		// Without a gym uid or an entry list, no order is published and the fragment does not
		// navigate.
		gymOnline.value?.uid?.let { gymOnline ->
			service.value?.entryList?.let { entryList ->
				val orderCarts = arrayListOf<OrderCart>()
				// Makes one cart per entry from its uid and 1, so three entries give three carts.
				entryList.forEach { entry ->
					orderCarts.add(OrderCart(entry.uid, 1))
				}
				val orderBasket = OrderBasket(gymOnline, orderCarts)
				_customerOrder.value = CustomerOrderRequestObject(basket = orderBasket)
			}
		}
	}
	
	fun setGymOnline(gymOnline: SimpleData) {
		_gymOnline.value = gymOnline
	}
	
	fun navigated() {
		_customerOrder.value = null
	}

}
